// Stub server: a small working stand-in for the app's server, which is not in this project:
// the PHP API (`https://<host>/api.php?param=NAME`, under several host names), the uploaded images
// under /assets/, the pages /about.php and /privacy_policy.php, and the socket.io chat server that
// the app dials at https://203.0.113.10:3000. The app reaches it only through the JVM proxy settings
// (-Dhttp(s).proxyHost=127.0.0.1 -Dhttp(s).proxyPort=PORT): an https URL arrives as a CONNECT
// tunnel, which ends in this server's TLS side (key.pem and cert.pem in TLS_DIR, a certificate for
// the app's host names that the test JVM trusts); a plain http one arrives in proxy form
// (`GET http://api.example/...`). Either way it routes by path and ignores the host.
// All state (members, photos, kisses, messages, blocks, reports, gold) is kept in memory.
//
// Start: node stubs/server/server.js [PORT] [TLS_DIR]   (or env PORT, STUB_TLS; default 8089;
// listens on 127.0.0.1)
'use strict';
const fs = require('fs');
const http = require('http');
const https = require('https');
const { Server } = require('socket.io');

const PORT = Number(process.argv[2] || process.env.PORT || 8089);
const TLS_DIR = process.argv[3] || process.env.STUB_TLS;
const HOST = 'https://api.example'; // host of the whole URLs handed out (any host reaches us via the proxy)
const START_GOLD = 10, KISS_COST = 2, MESSAGE_COST = 1; // gold
const PAGE = 10;        // members per Uyeler / YeniUyeGetir answer
const BAN_REPORTS = 3;  // reports from this many distinct members ban
const MAX_AGE = 60;     // the app's age bar tops out at "60+": b_yas >= 60 means no upper bound

// Seeds: only what the app cannot create.
const COUNTRIES = [
  ['Türkiye', 'TR'], ['Almanya', 'DE'], ['Azerbaycan', 'AZ'], ['Fransa', 'FR'],
  ['Hollanda', 'NL'], ['İngiltere', 'GB'], ['Amerika Birleşik Devletleri', 'US'],
].map(([ulke, kisa_kod]) => ({ ulke, kisa_kod }));
const PACKAGES = [
  { id: 1, miktar: '50', fiyat: '19,99 TL', google_id: 'altin_50' },
  { id: 2, miktar: '150', fiyat: '49,99 TL', google_id: 'altin_150' },
  { id: 3, miktar: '500', fiyat: '129,99 TL', google_id: 'altin_500' },
];

// State.
const members = [];            // see newMember()
const kisses = [];             // { from, to, tarih }
let messages = [];             // { id, gonderen, alici, mesaj, tur (1 text, 2 image), mesaj_resim, tarih, durum (1 read) }
const blocks = new Set();      // 'blocker>blocked'
const reports = new Map();     // member id -> Set of reporter ids
const images = new Map();      // '/assets/...' path -> Buffer
const cursors = new Map();     // member id -> list members served since the last Uyeler
let nextId = 1, nextMessageId = 1, nextImage = 1;

// ---- helpers ----
const pad = (n) => String(n).padStart(2, '0');
const today = (d = new Date()) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const now = (d = new Date()) => `${today(d)} ${pad(d.getHours())}:${pad(d.getMinutes())}`;
const toInt = (v, def = 0) => { const n = parseInt(v, 10); return Number.isNaN(n) ? def : n; };
const byId = (id) => members.find((m) => String(m.id) === String(id).trim());
function byMail(mail) {
  if (mail == null) return undefined;
  return members.find((m) => m.mail.toLowerCase() === String(mail).trim().toLowerCase());
}
const kimlik = (a, b) => `${Math.min(a, b)}_${Math.max(a, b)}`; // names the conversation of two members
const pairOf = (msg) => kimlik(msg.gonderen, msg.alici);
const isBlocked = (a, b) => blocks.has(`${a}>${b}`) || blocks.has(`${b}>${a}`);
const photoUrl = (m) => (/^https?:/.test(m.resim) ? m.resim : `${HOST}/assets/profiller/${m.resim}`);

function age(dgunu) {
  const m = /^(\d{4})-(\d{2})-(\d{2})$/.exec(dgunu || '');
  if (!m) return '';
  const d = new Date(), [y, mo, da] = [+m[1], +m[2], +m[3]];
  let a = d.getFullYear() - y;
  if (d.getMonth() + 1 < mo || (d.getMonth() + 1 === mo && d.getDate() < da)) a--;
  return a;
}
function normDate(s) { // the app sends yyyy-M-d; readers parse yyyy-MM-dd
  let m = /^(\d{4})-(\d{1,2})-(\d{1,2})$/.exec(s);
  if (m) return `${m[1]}-${pad(m[2])}-${pad(m[3])}`;
  m = /^(\d{1,2})[-./](\d{1,2})[-./](\d{4})$/.exec(s);
  return m ? `${m[3]}-${pad(m[2])}-${pad(m[1])}` : s;
}
// Base64 as the app sends it ('+' written as %2B, an unencoded '+' arrives as ' ') to a stored image.
function saveImage(dir, b64, stem) {
  if (!b64) return null;
  const s = String(b64).replace(/^data:[^,]*,/, '').replace(/%2B/gi, '+').replace(/%2F/gi, '/')
    .replace(/%3D/gi, '=').replace(/ /g, '+').replace(/[\r\n]/g, '');
  const buf = Buffer.from(s, 'base64');
  if (buf.length < 4) return null;
  const file = `${stem}_${nextImage++}${buf[0] === 0x89 && buf[1] === 0x50 ? '.png' : '.jpg'}`;
  images.set(`/assets/${dir}/${file}`, buf);
  return file;
}

function newMember(f) {
  const m = {
    id: nextId++, isim: f.isim || '', mail: f.mail, sifre: f.sifre || '', onesignal: f.onesignal || '',
    tur: f.tur, googleId: f.googleId || '', resim: f.resim || '', resim2: '', resim3: '',
    m_cinsiyet: '0', ulkem: '', dgunu: '', instagram: '', facebook: '', sac: '0', goz: '0',
    vucut_tipi: '0', boy: '', kilo: '', medeni_hal: '0', hakkinda: '',
    cinsiyet: '0', ulke: '', kucuk_yas: 18, buyuk_yas: MAX_AGE, // search prefs: any gender, any country
    altin: START_GOLD, bildirim: '1', banned: false,
  };
  members.push(m);
  return m;
}
const memberInfo = (m) => ({
  id: m.id, isim: m.isim, mail: m.mail, yas: age(m.dgunu), resim: m.resim, resim2: m.resim2, resim3: m.resim3,
  tur: m.tur, cinsiyet: m.cinsiyet, m_cinsiyet: m.m_cinsiyet, ulke: m.ulke, ulkem: m.ulkem,
  kucuk_yas: m.kucuk_yas, buyuk_yas: m.buyuk_yas, dgunu: m.dgunu, instagram: m.instagram, facebook: m.facebook,
  sac: m.sac, goz: m.goz, vucut_tipi: m.vucut_tipi, boy: m.boy, kilo: m.kilo, medeni_hal: m.medeni_hal,
  hakkinda: m.hakkinda, altin: m.altin, bildirim: m.bildirim,
});
const listRow = (m) => ({ id: m.id, mail: m.mail, isim: m.isim, resim: m.resim, ulke: m.ulkem, yas: age(m.dgunu), tur: m.tur });

// Members the asker's preferences select, oldest first; never the asker, never the banned.
// Gender 1/2 and a country must match the member's own; anything else ("0", "") selects all.
// A member with no birth date is not held back by the age range.
function matching(asker) {
  const p = asker || { cinsiyet: '0', ulke: '', kucuk_yas: 0, buyuk_yas: MAX_AGE };
  return members.filter((m) => {
    if (m === asker || m.banned) return false;
    if ((p.cinsiyet === '1' || p.cinsiyet === '2') && m.m_cinsiyet !== p.cinsiyet) return false;
    if (p.ulke && m.ulkem !== p.ulke) return false;
    const y = age(m.dgunu);
    if (y !== '' && (y < p.kucuk_yas || (p.buyuk_yas < MAX_AGE && y > p.buyuk_yas))) return false;
    return true;
  });
}

function messageRow(msg, list) {
  const g = byId(msg.gonderen), a = byId(msg.alici);
  const first = list.find((x) => x.tarih === msg.tarih) === msg;
  return {
    id: String(msg.id), gonderen_resim: g ? g.resim : '', alici_resim: a ? a.resim : '', mesaj: msg.mesaj,
    kimlik: pairOf(msg), mesaj_resim: msg.mesaj_resim, tarih: msg.tarih, tur: msg.tur,
    alici: msg.alici, gonderen: msg.gonderen, durum: msg.durum, tarih_durum: first ? 1 : 0,
  };
}
const conversation = (a, b) => messages.filter((x) => pairOf(x) === kimlik(a, b));

// Sending a text or an image: refused (durum 0) when either blocked the other or gold is short.
function send(q, build) {
  const g = byId(q.gonderen), a = byId(q.alici);
  if (!g || !a || g === a || isBlocked(g.id, a.id) || g.altin < MESSAGE_COST) return { durum: 0 };
  const msg = { id: nextMessageId++, gonderen: g.id, alici: a.id, tarih: today(), durum: 0, mesaj_resim: '', ...build() };
  if (msg.mesaj == null) return { durum: 0 };
  g.altin -= MESSAGE_COST;
  messages.push(msg);
  return { durum: 1, id: msg.id, altin: g.altin };
}

function ban(m) {
  if (m.banned) return;
  m.banned = true;
  io.emit('BanAt', { mail: m.mail });
}

// ---- the API: one function per param; q holds query and body parameters merged ----
const api = {
  UyeKayit(q) {
    const mail = (q.mail || '').trim();
    if (!/^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(mail)) return { durum: 2 };
    if (byMail(mail)) return { durum: 0 };
    newMember({ isim: q.isim, mail, sifre: q.sifre, onesignal: q.onesignal, tur: 'mail' });
    return { durum: 1 };
  },
  UyeGiris(q) {
    const m = byMail(q.mail);
    return { durum: m && !m.banned && m.sifre !== '' && m.sifre === q.sifre ? 1 : 0 };
  },
  FaceGiris(q) { // Google sign-in: mail, id, photo (a whole URL), name
    const mail = (q.mail || '').trim(), m = byMail(mail);
    if (m && m.banned) return { durum: 3 };
    if (m && m.tur === 'mail') return { durum: 0 };
    if (m) return { durum: 1 };
    if (!mail) return { durum: 0 };
    newMember({ mail, isim: q.name ?? q.isim, resim: q.photo ?? q.resim ?? '', googleId: q.id, tur: 'sosyal', onesignal: q.onesignal });
    return { durum: 2 };
  },
  UyeBilgileri(q) { const m = byMail(q.mail); return { uye: m ? [memberInfo(m)] : [] }; },
  Uyeler(q) {
    const asker = byMail(q.mail), list = matching(asker);
    if (asker) cursors.set(asker.id, PAGE);
    return { uye: list.slice(0, PAGE).map(listRow) };
  },
  YeniUyeGetir(q) { // the next page after what this asker has been served (numara: a lower bound)
    const asker = byMail(q.mail), list = matching(asker);
    const start = Math.max(asker ? cursors.get(asker.id) ?? PAGE : PAGE, toInt(q.numara));
    if (asker) cursors.set(asker.id, start + PAGE);
    return { uye: list.slice(start, start + PAGE).map(listRow) };
  },
  UlkeGetir() { return { ulke: COUNTRIES }; },
  TercihKaydet(q) {
    const m = byMail(q.mail);
    if (!m) return { durum: 0 };
    if (q.cinsiyet != null) m.cinsiyet = String(q.cinsiyet);
    if (q.ulke != null) m.ulke = q.ulke;
    const k = toInt(q.k_yas, m.kucuk_yas), b = toInt(q.b_yas, m.buyuk_yas);
    [m.kucuk_yas, m.buyuk_yas] = k <= b ? [k, b] : [b, k];
    return { durum: 1 };
  },
  UyeDetay(q) {
    const t = byId(q.uye_id), asker = byMail(q.mail);
    if (!t) return { uye: [] };
    return { uye: [{
      id: t.id, isim: t.isim, ulke: t.ulkem, yas: age(t.dgunu), m_cinsiyet: t.m_cinsiyet, tur: t.tur,
      hakkinda: t.hakkinda, sac: t.sac, goz: t.goz, vucut_tipi: t.vucut_tipi, medeni_hal: t.medeni_hal,
      boy: t.boy, kilo: t.kilo, resim: t.resim, resim2: t.resim2, resim3: t.resim3,
      kimlik: asker ? kimlik(asker.id, t.id) : '', opucuk: kisses.filter((k) => k.to === t.id).length,
    }] };
  },
  OpucukAt(q) {
    const m = byMail(q.mail), t = byId(q.opulenid);
    if (!m || !t || m === t || m.altin < KISS_COST) return { durum: 0 };
    m.altin -= KISS_COST;
    kisses.push({ from: m.id, to: t.id, tarih: now() });
    return { durum: 1, altin: m.altin };
  },
  OpucukGetir(q) { // one row per member who kissed the asker, latest first
    const m = byMail(q.mail), rows = [], seen = new Set();
    if (m) {
      for (const k of kisses.filter((x) => x.to === m.id).reverse()) {
        const s = byId(k.from);
        if (!s || seen.has(s.id)) continue;
        seen.add(s.id);
        const back = kisses.some((x) => x.from === m.id && x.to === s.id);
        rows.push({ id: s.id, isim: s.isim, resim: photoUrl(s), tarih: k.tarih, durum: back ? 1 : 0 });
      }
    }
    return { opucuk: rows };
  },
  ReportEt(q) {
    const m = byMail(q.mail), t = byId(q.reportid);
    if (!m || !t || m === t) return { durum: 0 };
    if (!reports.has(t.id)) reports.set(t.id, new Set());
    reports.get(t.id).add(m.id);
    if (reports.get(t.id).size >= BAN_REPORTS) ban(t);
    return { durum: 1 };
  },
  Mesajlar(q) { // one row per conversation of the asker, latest first
    const m = byMail(q.mail), last = new Map();
    if (m) for (const x of messages) if (x.gonderen === m.id || x.alici === m.id) last.set(pairOf(x), x);
    const rows = [...last.values()].sort((a, b) => b.id - a.id).map((x) => {
      const p = byId(x.gonderen === m.id ? x.alici : x.gonderen);
      return p && {
        id: x.id, isim: p.isim, resim: photoUrl(p), mesaj: x.mesaj, gonderen: String(x.gonderen),
        alici: String(x.alici), kimlik: pairOf(x), durum: x.durum, alici_mail: p.mail, onesignal_id: p.onesignal,
      };
    });
    return { mesaj: rows.filter(Boolean) };
  },
  MesajDetay(q) { // the pair's messages, oldest first; those sent to the asker (gonderen) become read
    const list = conversation(toInt(q.gonderen), toInt(q.alici));
    const rows = list.map((x) => messageRow(x, list));
    for (const x of list) if (String(x.alici) === String(q.gonderen)) x.durum = 1;
    return { mesaj: rows };
  },
  MesajGonder(q) { return send(q, () => ({ tur: 1, mesaj: q.mesaj ? q.mesaj : null })); },
  ResimGonder(q) {
    return send(q, () => {
      const file = saveImage('mesajlar', q.resim ?? q.mesaj_resim ?? q.image ?? q.encodedImage, `m${q.gonderen}`);
      return { tur: 2, mesaj: file ? q.mesaj || 'resim gönderdi' : null, mesaj_resim: file ? `/assets/mesajlar/${file}` : '' };
    });
  },
  MesajSil(q) {
    const gone = conversation(toInt(q.gonderen), toInt(q.alici));
    gone.forEach((x) => x.mesaj_resim && images.delete(x.mesaj_resim));
    messages = messages.filter((x) => !gone.includes(x));
    return { durum: 1 };
  },
  Engelle(q) {
    const a = byId(q.userid), b = byId(q.blockid);
    if (!a || !b) return { durum: 0 };
    blocks.add(`${a.id}>${b.id}`);
    return { durum: 1 };
  },
  EngelKaldir(q) { blocks.delete(`${toInt(q.userid)}>${toInt(q.blockid)}`); return { durum: 1 }; },
  Paketler(q) {
    const m = byMail(q.mail);
    return { paketler: PACKAGES.map((p) => ({ ...p, altinim: m ? m.altin : 0 })) };
  },
  AltinAl(q) {
    const m = byMail(q.mail), p = PACKAGES.find((x) => x.google_id === q.googleid);
    if (!m || !p) return { durum: 0 };
    m.altin += Number(p.miktar);
    return { durum: 1, altin: m.altin };
  },
  UyeGuncelle(q) {
    const m = byMail(q.mail);
    if (!m) return { durum: 0 };
    for (const f of ['isim', 'boy', 'kilo', 'hakkinda', 'instagram', 'facebook']) if (q[f] != null) m[f] = q[f];
    for (const f of ['sac', 'goz', 'vucut_tipi', 'medeni_hal']) if (q[f] != null) m[f] = q[f] || '0';
    if (q.cinsiyet != null) m.m_cinsiyet = q.cinsiyet || '0'; // own gender and country
    if (q.ulke != null) m.ulkem = q.ulke;
    if (q.dgunu != null) m.dgunu = normDate(q.dgunu);
    return { durum: 1 };
  },
  ResimKaydet(q) {
    const m = byMail(q.mail), n = toInt(q.resim_no);
    if (!m || n < 1 || n > 3) return { durum: 0 };
    const file = saveImage('profiller', q.resim, `u${m.id}_${n}`);
    if (!file) return { durum: 0 };
    // mail members' photos are file names (the app prefixes /assets/profiller/);
    // a social member's main photo is a whole URL, as the app reads it for tur 'sosyal'
    m[n === 1 ? 'resim' : `resim${n}`] = m.tur === 'sosyal' && n === 1 ? `${HOST}/assets/profiller/${file}` : file;
    return { durum: 1, resim: file };
  },
  SifreDegistir(q) {
    const m = byMail(q.mail);
    if (!m || !q.sifre) return { durum: 0 };
    m.sifre = q.sifre;
    return { durum: 1 };
  },
  Bildirim(q) {
    const m = byMail(q.mail), v = q.status ?? q.bildirim ?? q.durum;
    if (!m) return { durum: 0 };
    if (v != null) m.bildirim = String(v);
    return { durum: 1 };
  },
};

// ---- HTTP ----
const PAGES = {
  '/about.php': ['Hakkımızda', 'Bu uygulama yeni insanlarla tanışmanız için yapıldı.'],
  '/privacy_policy.php': ['Gizlilik Politikası', 'Bilgileriniz yalnızca uygulamanın çalışması için kullanılır.'],
};

function reply(res, type, body, status = 200) {
  const buf = Buffer.isBuffer(body) ? body : Buffer.from(body);
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': buf.length });
  res.end(buf);
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks).toString('utf8')));
    req.on('error', reject);
  });
}

async function handle(req, res) {
  const url = new URL(req.url, 'http://stub');
  const path = decodeURIComponent(url.pathname);
  if (path === '/api.php') {
    const text = await readBody(req);
    const body = /json/.test(req.headers['content-type'] || '') && text.trim().startsWith('{')
      ? JSON.parse(text) : Object.fromEntries(new URLSearchParams(text));
    const q = { ...Object.fromEntries(url.searchParams), ...body };
    const fn = Object.prototype.hasOwnProperty.call(api, q.param) ? api[q.param] : null;
    const out = fn ? fn(q) : { durum: 0, hata: `unknown param ${q.param}` };
    console.log(`${req.method} api.php?param=${q.param} -> ${JSON.stringify(out).slice(0, 120)}`);
    return reply(res, 'application/json; charset=utf-8', JSON.stringify(out), fn ? 200 : 404);
  }
  if (path.startsWith('/assets/')) {
    const img = images.get(path);
    if (!img) return reply(res, 'text/plain', 'not found', 404);
    return reply(res, img[0] === 0x89 ? 'image/png' : 'image/jpeg', img);
  }
  if (PAGES[path]) {
    const [title, text] = PAGES[path];
    return reply(res, 'text/html; charset=utf-8',
      `<!DOCTYPE html><html><head><meta charset="utf-8"><title>${title}</title></head><body><h1>${title}</h1><p>${text}</p></body></html>`);
  }
  reply(res, 'text/plain', 'not found', 404);
}

function onRequest(req, res) {
  handle(req, res).catch((e) => {
    console.error(e);
    if (!res.headersSent) reply(res, 'application/json; charset=utf-8', JSON.stringify({ durum: 0, hata: String(e) }), 500);
  });
}
const server = http.createServer(onRequest);
const secure = TLS_DIR && https.createServer(
  { key: fs.readFileSync(`${TLS_DIR}/key.pem`), cert: fs.readFileSync(`${TLS_DIR}/cert.pem`) }, onRequest);
server.on('connect', (req, socket, head) => {
  if (!secure) return socket.end('HTTP/1.1 501 Not Implemented\r\n\r\n');
  socket.write('HTTP/1.1 200 Connection Established\r\n\r\n');
  if (head && head.length) socket.unshift(head);
  secure.emit('connection', socket);
});
const io = new Server(server, { allowEIO3: true, cors: { origin: true, credentials: true } });
if (secure) io.attach(secure);

// Proxy-form requests carry scheme and host in the request line: drop them before anyone
// (socket.io included) reads req.url. Prepended after socket.io attached, so they run first.
function stripHost(req) {
  const m = /^[a-z][a-z0-9+.-]*:\/\/[^/?#]*/i.exec(req.url);
  if (m) req.url = req.url.slice(m[0].length);
  if (!req.url.startsWith('/')) req.url = `/${req.url}`;
}
server.prependListener('request', stripHost);
server.prependListener('upgrade', stripHost);

// ---- chat ----
const GELEN_KEYS = ['id', 'gonderen_resim', 'alici_resim', 'mesaj', 'kimlik', 'mesaj_resim', 'tarih',
  'tur', 'alici', 'gonderen', 'durum', 'tarih_durum'];

// GidenMesaj's twelve values (in GELEN_KEYS order) to the object GelenMesaj listeners read. The app puts
// the sender's name where gonderen_resim stands, so photos, date and id come from the stored members
// and the pair's last stored message where there is one.
function gelenMesaj(args) {
  const o = {};
  const src = args.length === 1 && args[0] && typeof args[0] === 'object' ? args[0] : null;
  GELEN_KEYS.forEach((k, i) => { const v = src ? src[k] : args[i]; o[k] = v == null ? '' : String(v); });
  for (const k of ['tur', 'alici', 'gonderen', 'durum', 'tarih_durum']) o[k] = toInt(o[k]);
  const g = byId(o.gonderen), a = byId(o.alici);
  if (g) o.gonderen_resim = g.resim;
  if (a) o.alici_resim = a.resim;
  const list = g && a ? conversation(g.id, a.id) : [];
  const last = list.filter((x) => x.gonderen === o.gonderen && x.tur === o.tur).pop();
  if (last) Object.assign(o, { id: String(last.id), tarih: last.tarih, tarih_durum: messageRow(last, list).tarih_durum, mesaj_resim: last.mesaj_resim });
  if (!o.tarih) o.tarih = today();
  if (!o.kimlik && g && a) o.kimlik = kimlik(g.id, a.id);
  return o;
}

io.on('connection', (socket) => {
  socket.on('join', (room) => { if (room != null && typeof room !== 'function') socket.join(String(room)); });
  socket.on('GidenMesaj', (...args) => {
    const msg = gelenMesaj(args.filter((a) => typeof a !== 'function'));
    if (msg.kimlik) io.to(msg.kimlik).emit('GelenMesaj', msg);
  });
});

server.listen(PORT, '127.0.0.1', () => console.log(`stub server on 127.0.0.1:${PORT}`));
